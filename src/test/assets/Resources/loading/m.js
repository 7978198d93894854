var secret = 1;
loads.push(1);
exports.twice = twice;
module.exports.name = 'm';
