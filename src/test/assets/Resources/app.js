var started = Ti.App.name;
