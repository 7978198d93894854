// Shows who made this app.
alert(Ti.App.name + ' ' + Ti.App.version + ' by ' + Ti.App.publisher);
