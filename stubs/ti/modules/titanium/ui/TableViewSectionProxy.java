/*
 * Stand-in for the Titanium Mobile SDK's TableViewSectionProxy: a section of a table view; its
 * rows (dictionaries or proxies) are its "rows" property.
 */
package ti.modules.titanium.ui;

import java.util.ArrayList;
import java.util.Collections;

import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;

public class TableViewSectionProxy extends TiViewProxy
{
	private static final String TAG = "TableViewSectionProxy";

	public TableViewSectionProxy(TiContext tiContext)
	{
		super(tiContext);
	}

	/** The section's rows, in order; the table view adds to and removes from this list. */
	@SuppressWarnings("unchecked")
	public ArrayList<Object> getRows()
	{
		Object rows = getProperty("rows");
		if (!(rows instanceof ArrayList)) {
			ArrayList<Object> list = new ArrayList<Object>();
			if (rows instanceof Object[]) {
				Collections.addAll(list, (Object[]) rows);
			}
			setProperty("rows", list);
			return list;
		}
		return (ArrayList<Object>) rows;
	}
}
