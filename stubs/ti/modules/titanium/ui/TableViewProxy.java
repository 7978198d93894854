/*
 * Stand-in for the Titanium Mobile SDK's TableViewProxy: a table's sections and rows; a row index
 * counts across the sections in order.
 */
package ti.modules.titanium.ui;

import java.util.ArrayList;

import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.proxy.TiViewProxy;
import org.appcelerator.titanium.util.Log;

public class TableViewProxy extends TiViewProxy
{
	private static final String TAG = "TableViewProxy";

	private final ArrayList<TableViewSectionProxy> sections = new ArrayList<TableViewSectionProxy>();
	private int scrolledIndex;

	public TableViewProxy(TiContext tiContext)
	{
		super(tiContext);
	}

	public ArrayList<TableViewSectionProxy> getSections()
	{
		return sections;
	}

	public Object[] getData()
	{
		return sections.toArray();
	}

	/** Each item is a section, or a row that goes into the current section (started if none). */
	public void setData(Object[] data, KrollDict options)
	{
		sections.clear();
		for (Object item : data) {
			if (item instanceof TableViewSectionProxy) {
				sections.add((TableViewSectionProxy) item);
			} else {
				lastSection().getRows().add(item);
			}
		}
	}

	public void appendRow(Object rows, KrollDict options)
	{
		ArrayList<Object> last = lastSection().getRows();
		if (rows instanceof Object[]) {
			for (Object row : (Object[]) rows) {
				last.add(row);
			}
		} else {
			last.add(rows);
		}
	}

	public void insertRowBefore(int index, Object data, KrollDict options)
	{
		int[] at = locate(index);
		sections.get(at[0]).getRows().add(at[1], data);
	}

	public void insertRowAfter(int index, Object data, KrollDict options)
	{
		int[] at = locate(index);
		sections.get(at[0]).getRows().add(at[1] + 1, data);
	}

	public void deleteRow(int index, KrollDict options)
	{
		int[] at = locate(index);
		sections.get(at[0]).getRows().remove(at[1]);
	}

	/** row is the index of the row that data replaces. */
	public void updateRow(Object row, Object data, KrollDict options)
	{
		int[] at = locate(((Number) row).intValue());
		sections.get(at[0]).getRows().set(at[1], data);
	}

	/** The index of the first row whose name is name, -1 if none. */
	public int getIndexByName(String name)
	{
		int index = 0;
		for (TableViewSectionProxy section : sections) {
			for (Object row : section.getRows()) {
				Object rowName = row instanceof KrollProxy ? ((KrollProxy) row).getProperty("name")
					: row instanceof KrollDict ? ((KrollDict) row).get("name") : null;
				if (name.equals(rowName)) {
					return index;
				}
				index++;
			}
		}
		return -1;
	}

	public void scrollToIndex(int index)
	{
		locate(index);
		scrolledIndex = index;
		Log.d(TAG, "Scrolled to row " + scrolledIndex);
	}

	public void scrollToTop(int index)
	{
		scrollToIndex(index);
	}

	private TableViewSectionProxy lastSection()
	{
		if (sections.isEmpty()) {
			sections.add(new TableViewSectionProxy(tiContext));
		}
		return sections.get(sections.size() - 1);
	}

	/** The section and the position in it of the row at index. */
	private int[] locate(int index)
	{
		int rest = index;
		for (int i = 0; i < sections.size() && rest >= 0; i++) {
			int count = sections.get(i).getRows().size();
			if (rest < count) {
				return new int[] { i, rest };
			}
			rest -= count;
		}
		throw new IllegalArgumentException("Row index " + index + " is out of range");
	}
}
