var order = twice(included);
