/*
 * Exposes TableViewProxy to JavaScript under the names UI.TableView and TableView, through two
 * dynamic properties (sections, data) and eleven methods. The constructor registers every name
 * with a null placeholder. getBinding builds the matching property or method object the first time
 * a name is looked up, then stores it back into the shared bindings so later lookups reuse it.
 * Every generated binding converts incoming JavaScript values with the KrollConverter singleton
 * and records each value as a named KrollArgument on the invocation. It then calls the same-named
 * method on the invocation's proxy, cast to TableViewProxy.
 */
package ti.modules.titanium.ui;

import java.util.ArrayList;

import org.appcelerator.kroll.KrollArgument;
import org.appcelerator.kroll.KrollConverter;
import org.appcelerator.kroll.KrollDict;
import org.appcelerator.kroll.KrollDynamicProperty;
import org.appcelerator.kroll.KrollInvocation;
import org.appcelerator.kroll.KrollMethod;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollProxy;
import org.appcelerator.kroll.util.KrollBindingUtils;
import org.appcelerator.titanium.TiContext;
import org.appcelerator.titanium.kroll.KrollBridge;
import org.appcelerator.titanium.proxy.TiViewProxyBindingGen;
import org.appcelerator.titanium.util.Log;

public class TableViewProxyBindingGen
	extends TiViewProxyBindingGen
{
/**
 * Used only as the log tag for the warning issued when script code assigns to the read-only
 * sections property.
 */
private static final String TAG = "TableViewProxyBindingGen";
	/**
	 * Returned by getAPIName, while the short name below is returned by getShortAPIName and also
	 * appears in the sections warning text.
	 */
	private static final String FULL_API_NAME = "UI.TableView";
	private static final String SHORT_API_NAME = "TableView";
	private static final String ID = "ti.modules.titanium.ui.TableViewProxy";
	/**
	 * These constants serve both as the JavaScript-visible names and as keys into the bindings
	 * table, so getBinding's equals checks and the constructor's placeholders must use the same
	 * strings.
	 */
	private static final String DYNPROP_sections = "sections";
	private static final String DYNPROP_data = "data";
	private static final String METHOD_getSections = "getSections";
	private static final String METHOD_getIndexByName = "getIndexByName";
	private static final String METHOD_setData = "setData";
	private static final String METHOD_getData = "getData";
	private static final String METHOD_appendRow = "appendRow";
	private static final String METHOD_deleteRow = "deleteRow";
	private static final String METHOD_updateRow = "updateRow";
	private static final String METHOD_insertRowAfter = "insertRowAfter";
	private static final String METHOD_insertRowBefore = "insertRowBefore";
	private static final String METHOD_scrollToIndex = "scrollToIndex";
	private static final String METHOD_scrollToTop = "scrollToTop";

	/**
	 * super() runs first, so the inherited bindings container and the superclass entries exist
	 * before these keys are added.
	 */
	public TableViewProxyBindingGen() {
		super();

		// Placeholders; the actual bindings are created lazily in getBinding
		bindings.put(DYNPROP_sections, null);
		bindings.put(DYNPROP_data, null);
		bindings.put(METHOD_insertRowAfter, null);
		bindings.put(METHOD_getIndexByName, null);
		bindings.put(METHOD_getData, null);
		bindings.put(METHOD_getSections, null);
		bindings.put(METHOD_insertRowBefore, null);
		bindings.put(METHOD_deleteRow, null);
		bindings.put(METHOD_scrollToIndex, null);
		bindings.put(METHOD_appendRow, null);
		bindings.put(METHOD_setData, null);
		bindings.put(METHOD_updateRow, null);
		bindings.put(METHOD_scrollToTop, null);
	}

	/**
	 * Nothing is bound per bridge or proxy here; every TableView binding is resolved by name
	 * through getBinding instead.
	 */
	@Override
	public void bindContextSpecific(KrollBridge bridge, final KrollProxy proxy)
	{
	}


	@Override
	public Object getBinding(String name)
	{
		// A null result means one of two things: the name still holds its constructor placeholder
		// and has not been built, or this class does not register the name at all.
		Object value = bindings.get(name);

		// Built objects are cached and shared by every TableViewProxy instance. For that reason
		// each binding reads its target from invocation.getProxy() instead of capturing a proxy
		// when it is created.
		if (value == null) {
			if (name.equals(DYNPROP_sections)) {
				// Only reading is effective for this property: the getter returns the proxy's
				// section list, and the setter below just logs.
				KrollDynamicProperty sections_property = new KrollDynamicProperty(DYNPROP_sections, true, false, false) {
					public Object dynamicGet(KrollInvocation invocation) {
						KrollConverter converter = KrollConverter.getInstance();

						// The cast relies on the invocation's proxy being the TableViewProxy type
						// that getProxyClass reports for this binding.
						ArrayList<TableViewSectionProxy> retVal = ((TableViewProxy) invocation.getProxy())
							.getSections();

						// The native ArrayList is turned into a script value by the converter
						// before it is returned, as getSections does.
						return converter.convertNative(invocation, retVal);
					}

					public void dynamicSet(KrollInvocation invocation, Object value)
					{
						// The assigned value is discarded and the proxy is left unchanged; the
						// warning reads, for example, "Property TableView.sections isn't
						// writable".
						Log.w(TAG, "Property " + SHORT_API_NAME + "." + DYNPROP_sections + " isn't writable");
					}
				};

				// Both directions of conversion use the same KrollConverter singleton that the
				// getter and setter bodies call directly.
				sections_property.setJavascriptConverter(KrollConverter.getInstance());
				sections_property.setNativeConverter(KrollConverter.getInstance());

				value = sections_property;
				// Caching here means the anonymous property is created at most once per binding
				// instance.
				bindings.put(DYNPROP_sections, value);

			} else if (name.equals(DYNPROP_data)) {
				// Assignment to this property takes the same route as the setData method, so the
				// two must be kept consistent when either changes.
				KrollDynamicProperty data_property = new KrollDynamicProperty(DYNPROP_data, true, true, true) {
					public Object dynamicGet(KrollInvocation invocation) {
						KrollConverter converter = KrollConverter.getInstance();

						Object[] retVal = ((TableViewProxy) invocation.getProxy())
							.getData();

						return converter.convertNative(invocation, retVal);
					}

					// A property assignment can carry only one value, so unlike the setData method
					// this path never receives caller options.
					public void dynamicSet(KrollInvocation invocation, Object value)
					{
						Object converted;
						// The argument is recorded on the invocation with the same name, "data",
						// that the setData method uses.
						KrollArgument dataArgument = new KrollArgument("data");
						dataArgument.setOptional(false);
						converted = KrollConverter.getInstance().
							convertJavascript(invocation, value, Object[].class);

						Object[] data;
						// A failed cast is reported as IllegalArgumentException, and the message
						// names setData because that is the proxy call this assignment ends in. A
						// null converted value passes the cast unchanged.
						try {
							data = (Object[])converted;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException(
								"Expected java.lang.Object[] type for argument \"data\" in \"setData\", but got "
								+ converted);
						}
						dataArgument.setValue(data);

						invocation.addArgument(dataArgument);

						// Options are always the converter's default KrollDict here, and
						// setValueDefault(true) marks the argument as defaulted rather than
						// supplied.
						KrollArgument optionsArgument = new KrollArgument("options");
						optionsArgument.setOptional(true);
						optionsArgument.setValueDefault(true);

						KrollDict options  = (KrollDict) KrollConverter.getInstance().getDefaultValue(KrollDict.class);
						optionsArgument.setValue(options);
						invocation.addArgument(optionsArgument);

						((TableViewProxy) invocation.getProxy()).setData(data, options);
					}
				};

				data_property.setJavascriptConverter(KrollConverter.getInstance());
				data_property.setNativeConverter(KrollConverter.getInstance());

				value = data_property;
				bindings.put(DYNPROP_data, value);

			} else if (name.equals(METHOD_insertRowAfter)) {
				// Takes index and data as required arguments and options as optional; data is
				// forwarded untyped, and options fall back to a default dictionary.
				KrollMethod insertRowAfter_method = new KrollMethod(METHOD_insertRowAfter) {
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
					{
						// The required-argument check on a count of 2 comes before args[0] and
						// args[1] are read below, so a short call never reaches the conversions.
						KrollBindingUtils.assertRequiredArgs(args, 2, METHOD_insertRowAfter);

						Object converted;
						KrollArgument indexArgument = new KrollArgument("index");
						indexArgument.setOptional(false);
						converted = KrollConverter.getInstance().
							convertJavascript(invocation, args[0], Integer.class);

						int index;
						try {
							// Only a ClassCastException is translated into
							// IllegalArgumentException, whose message includes the converted value
							// that was rejected.
							index = ((Integer)converted).intValue();
						} catch (ClassCastException e) {
							throw new IllegalArgumentException(
								"Expected Integer type for argument \"index\" in \"insertRowAfter\", but got "
								+ converted);
						}
						indexArgument.setValue(index);

						invocation.addArgument(indexArgument);

						KrollArgument dataArgument = new KrollArgument("data");
						dataArgument.setOptional(false);
						// Conversion targets Object.class and no cast follows, so whatever the
						// converter produces is passed straight through as the row data.
						converted = KrollConverter.getInstance().
							convertJavascript(invocation, args[1], Object.class);

						Object data;
						data = converted;
						dataArgument.setValue(data);

						invocation.addArgument(dataArgument);

						KrollArgument optionsArgument = new KrollArgument("options");
						optionsArgument.setOptional(true);
						KrollDict options;
						// args[2] is read only when present. For example, insertRowAfter(3, row)
						// has args.length 2, so options take the default branch.
						if (args.length >= 3) {
							converted = KrollConverter.getInstance().
								convertJavascript(invocation, args[2], KrollDict.class);

							try {
								options = (KrollDict)converted;
							} catch (ClassCastException e) {
								throw new IllegalArgumentException(
									"Expected org.appcelerator.kroll.KrollDict type for argument \"options\" in \"insertRowAfter\", but got "
									+ converted);
							}
						} else {
							// The default is flagged on the argument, so the recorded invocation
							// can tell an omitted options value from a supplied one.
							optionsArgument.setValueDefault(true);
							options = (KrollDict) KrollConverter.getInstance().getDefaultValue(KrollDict.class);
						}
						optionsArgument.setValue(options);

						invocation.addArgument(optionsArgument);


						((TableViewProxy) invocation.getProxy()).insertRowAfter(index, data, options);

						// The method has no result, so the script side receives undefined.
						return KrollProxy.UNDEFINED;
					}
				};
				value = insertRowAfter_method;
				bindings.put(METHOD_insertRowAfter, value);

			} else if (name.equals(METHOD_getIndexByName)) {
				KrollMethod getIndexByName_method = new KrollMethod(METHOD_getIndexByName) {
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
					{
						// One string argument, the name, is required; the int result of the proxy
						// lookup is converted back to a script value.
						KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_getIndexByName);

						// The converter is fetched once for the return value, while argument
						// conversion calls getInstance again inline.
						KrollConverter converter = KrollConverter.getInstance();

						Object converted;
						KrollArgument nameArgument = new KrollArgument("name");
						nameArgument.setOptional(false);
						converted = KrollConverter.getInstance().
							convertJavascript(invocation, args[0], String.class);

						String name;
						try {
							name = (String)converted;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException(
								"Expected java.lang.String type for argument \"name\" in \"getIndexByName\", but got "
								+ converted);
						}
						nameArgument.setValue(name);

						invocation.addArgument(nameArgument);

						int retVal = ((TableViewProxy) invocation.getProxy())
							.getIndexByName(name);

						return converter.convertNative(invocation, retVal);
					}
				};
				value = getIndexByName_method;
				bindings.put(METHOD_getIndexByName, value);

			} else if (name.equals(METHOD_getData)) {
				// No argument-count check is made and any arguments are ignored; the result is the
				// same array the data property getter returns.
				KrollMethod getData_method = new KrollMethod(METHOD_getData) {
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
					{
						KrollConverter converter = KrollConverter.getInstance();

						Object[] retVal = ((TableViewProxy) invocation.getProxy())
							.getData();

						return converter.convertNative(invocation, retVal);
					}
				};
				value = getData_method;
				bindings.put(METHOD_getData, value);

			} else if (name.equals(METHOD_getSections)) {
				// Same lookup and conversion as the sections property getter, offered as a
				// callable method.
				KrollMethod getSections_method = new KrollMethod(METHOD_getSections) {
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
					{
						KrollConverter converter = KrollConverter.getInstance();

						ArrayList<TableViewSectionProxy> retVal = ((TableViewProxy) invocation.getProxy())
							.getSections();

						return converter.convertNative(invocation, retVal);
					}
				};
				value = getSections_method;
				bindings.put(METHOD_getSections, value);

			} else if (name.equals(METHOD_insertRowBefore)) {
				// Argument handling matches insertRowAfter step for step, including the ≥3 test
				// for options; only the proxy method called and the error-message names differ.
				KrollMethod insertRowBefore_method = new KrollMethod(METHOD_insertRowBefore) {
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
					{
						KrollBindingUtils.assertRequiredArgs(args, 2, METHOD_insertRowBefore);

						Object converted;
						KrollArgument indexArgument = new KrollArgument("index");
						indexArgument.setOptional(false);
						converted = KrollConverter.getInstance().
							convertJavascript(invocation, args[0], Integer.class);

						int index;
						try {
							index = ((Integer)converted).intValue();
						} catch (ClassCastException e) {
							throw new IllegalArgumentException(
								"Expected Integer type for argument \"index\" in \"insertRowBefore\", but got "
								+ converted);
						}
						indexArgument.setValue(index);

						invocation.addArgument(indexArgument);

						KrollArgument dataArgument = new KrollArgument("data");
						dataArgument.setOptional(false);
						converted = KrollConverter.getInstance().
							convertJavascript(invocation, args[1], Object.class);

						Object data;
						data = converted;
						dataArgument.setValue(data);

						invocation.addArgument(dataArgument);

						KrollArgument optionsArgument = new KrollArgument("options");
						optionsArgument.setOptional(true);
						KrollDict options;
						if (args.length >= 3) {
							converted = KrollConverter.getInstance().
								convertJavascript(invocation, args[2], KrollDict.class);

							try {
								options = (KrollDict)converted;
							} catch (ClassCastException e) {
								throw new IllegalArgumentException(
									"Expected org.appcelerator.kroll.KrollDict type for argument \"options\" in \"insertRowBefore\", but got "
									+ converted);
							}
						} else {
							optionsArgument.setValueDefault(true);
							options = (KrollDict) KrollConverter.getInstance().getDefaultValue(KrollDict.class);
						}
						optionsArgument.setValue(options);

						invocation.addArgument(optionsArgument);


						((TableViewProxy) invocation.getProxy()).insertRowBefore(index, data, options);

						return KrollProxy.UNDEFINED;
					}
				};
				value = insertRowBefore_method;
				bindings.put(METHOD_insertRowBefore, value);

			} else if (name.equals(METHOD_deleteRow)) {
				// Needs an index, with options optionally in the second position.
				KrollMethod deleteRow_method = new KrollMethod(METHOD_deleteRow) {
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
					{
						KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_deleteRow);

						Object converted;
						KrollArgument indexArgument = new KrollArgument("index");
						indexArgument.setOptional(false);
						converted = KrollConverter.getInstance().
							convertJavascript(invocation, args[0], Integer.class);

						int index;
						try {
							index = ((Integer)converted).intValue();
						} catch (ClassCastException e) {
							throw new IllegalArgumentException(
								"Expected Integer type for argument \"index\" in \"deleteRow\", but got "
								+ converted);
						}
						indexArgument.setValue(index);

						invocation.addArgument(indexArgument);

						KrollArgument optionsArgument = new KrollArgument("options");
						optionsArgument.setOptional(true);
						KrollDict options;
						// Options sit at args[1] here because index is the only required argument.
						// For example, deleteRow(0) has args.length 1 and gets the default
						// dictionary.
						if (args.length >= 2) {
							converted = KrollConverter.getInstance().
								convertJavascript(invocation, args[1], KrollDict.class);

							try {
								options = (KrollDict)converted;
							} catch (ClassCastException e) {
								throw new IllegalArgumentException(
									"Expected org.appcelerator.kroll.KrollDict type for argument \"options\" in \"deleteRow\", but got "
									+ converted);
							}
						} else {
							optionsArgument.setValueDefault(true);
							options = (KrollDict) KrollConverter.getInstance().getDefaultValue(KrollDict.class);
						}
						optionsArgument.setValue(options);

						invocation.addArgument(optionsArgument);


						((TableViewProxy) invocation.getProxy()).deleteRow(index, options);

						return KrollProxy.UNDEFINED;
					}
				};
				value = deleteRow_method;
				bindings.put(METHOD_deleteRow, value);

			} else if (name.equals(METHOD_scrollToIndex)) {
				// Only the index is read; any further arguments are ignored, and no options
				// dictionary is built for this call.
				KrollMethod scrollToIndex_method = new KrollMethod(METHOD_scrollToIndex) {
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
					{
						KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_scrollToIndex);

						Object converted;
						KrollArgument indexArgument = new KrollArgument("index");
						indexArgument.setOptional(false);
						converted = KrollConverter.getInstance().
							convertJavascript(invocation, args[0], Integer.class);

						int index;
						try {
							index = ((Integer)converted).intValue();
						} catch (ClassCastException e) {
							throw new IllegalArgumentException(
								"Expected Integer type for argument \"index\" in \"scrollToIndex\", but got "
								+ converted);
						}
						indexArgument.setValue(index);

						invocation.addArgument(indexArgument);

						((TableViewProxy) invocation.getProxy()).scrollToIndex(index);

						return KrollProxy.UNDEFINED;
					}
				};
				value = scrollToIndex_method;
				bindings.put(METHOD_scrollToIndex, value);

			} else if (name.equals(METHOD_appendRow)) {
				// rows is the single required argument and is passed through as Object with no
				// type check, followed by optional options at args[1].
				KrollMethod appendRow_method = new KrollMethod(METHOD_appendRow) {
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
					{
						KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_appendRow);

						Object converted;
						KrollArgument rowsArgument = new KrollArgument("rows");
						rowsArgument.setOptional(false);
						converted = KrollConverter.getInstance().
							convertJavascript(invocation, args[0], Object.class);

						Object rows;
						rows = converted;
						rowsArgument.setValue(rows);

						invocation.addArgument(rowsArgument);

						KrollArgument optionsArgument = new KrollArgument("options");
						optionsArgument.setOptional(true);
						KrollDict options;
						if (args.length >= 2) {
							converted = KrollConverter.getInstance().
								convertJavascript(invocation, args[1], KrollDict.class);

							try {
								options = (KrollDict)converted;
							} catch (ClassCastException e) {
								throw new IllegalArgumentException(
									"Expected org.appcelerator.kroll.KrollDict type for argument \"options\" in \"appendRow\", but got "
									+ converted);
							}
						} else {
							optionsArgument.setValueDefault(true);
							options = (KrollDict) KrollConverter.getInstance().getDefaultValue(KrollDict.class);
						}
						optionsArgument.setValue(options);

						invocation.addArgument(optionsArgument);


						((TableViewProxy) invocation.getProxy()).appendRow(rows, options);

						return KrollProxy.UNDEFINED;
					}
				};
				value = appendRow_method;
				bindings.put(METHOD_appendRow, value);

			} else if (name.equals(METHOD_setData)) {
				// Unlike assignment to the data property, this method lets the caller pass an
				// options dictionary as a second argument; both paths end in
				// TableViewProxy.setData.
				KrollMethod setData_method = new KrollMethod(METHOD_setData) {
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
					{
						KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_setData);

						Object converted;
						KrollArgument dataArgument = new KrollArgument("data");
						dataArgument.setOptional(false);
						// Conversion asks for Object[], and the cast below rejects any other
						// converted type with an IllegalArgumentException.
						converted = KrollConverter.getInstance().
							convertJavascript(invocation, args[0], Object[].class);

						Object[] data;
						try {
							data = (Object[])converted;
						} catch (ClassCastException e) {
							throw new IllegalArgumentException(
								"Expected java.lang.Object[] type for argument \"data\" in \"setData\", but got "
								+ converted);
						}
						dataArgument.setValue(data);

						invocation.addArgument(dataArgument);

						KrollArgument optionsArgument = new KrollArgument("options");
						optionsArgument.setOptional(true);
						KrollDict options;
						if (args.length >= 2) {
							converted = KrollConverter.getInstance().
								convertJavascript(invocation, args[1], KrollDict.class);

							try {
								options = (KrollDict)converted;
							} catch (ClassCastException e) {
								throw new IllegalArgumentException(
									"Expected org.appcelerator.kroll.KrollDict type for argument \"options\" in \"setData\", but got "
									+ converted);
							}
						} else {
							optionsArgument.setValueDefault(true);
							options = (KrollDict) KrollConverter.getInstance().getDefaultValue(KrollDict.class);
						}
						optionsArgument.setValue(options);

						invocation.addArgument(optionsArgument);


						((TableViewProxy) invocation.getProxy()).setData(data, options);

						return KrollProxy.UNDEFINED;
					}
				};
				value = setData_method;
				bindings.put(METHOD_setData, value);

			} else if (name.equals(METHOD_updateRow)) {
				// Both row and data are required and forwarded as plain Objects, so identifying
				// the row is left entirely to TableViewProxy.updateRow.
				KrollMethod updateRow_method = new KrollMethod(METHOD_updateRow) {
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
					{
						KrollBindingUtils.assertRequiredArgs(args, 2, METHOD_updateRow);

						Object converted;
						KrollArgument rowArgument = new KrollArgument("row");
						rowArgument.setOptional(false);
						converted = KrollConverter.getInstance().
							convertJavascript(invocation, args[0], Object.class);

						Object row;
						row = converted;
						rowArgument.setValue(row);

						invocation.addArgument(rowArgument);

						KrollArgument dataArgument = new KrollArgument("data");
						dataArgument.setOptional(false);
						converted = KrollConverter.getInstance().
							convertJavascript(invocation, args[1], Object.class);

						Object data;
						data = converted;
						dataArgument.setValue(data);

						invocation.addArgument(dataArgument);

						KrollArgument optionsArgument = new KrollArgument("options");
						optionsArgument.setOptional(true);
						KrollDict options;
						// Options come third because two arguments are required. For example,
						// updateRow(r, d) has args.length 2, so the defaults are used.
						if (args.length >= 3) {
							converted = KrollConverter.getInstance().
								convertJavascript(invocation, args[2], KrollDict.class);

							try {
								options = (KrollDict)converted;
							} catch (ClassCastException e) {
								throw new IllegalArgumentException(
									"Expected org.appcelerator.kroll.KrollDict type for argument \"options\" in \"updateRow\", but got "
									+ converted);
							}
						} else {
							optionsArgument.setValueDefault(true);
							options = (KrollDict) KrollConverter.getInstance().getDefaultValue(KrollDict.class);
						}
						optionsArgument.setValue(options);

						invocation.addArgument(optionsArgument);


						((TableViewProxy) invocation.getProxy()).updateRow(row, data, options);

						return KrollProxy.UNDEFINED;
					}
				};
				value = updateRow_method;
				bindings.put(METHOD_updateRow, value);

			} else if (name.equals(METHOD_scrollToTop)) {
				// Exactly like scrollToIndex, one index argument is required, converted to int and
				// handed on; nothing else is read.
				KrollMethod scrollToTop_method = new KrollMethod(METHOD_scrollToTop) {
					public Object invoke(KrollInvocation invocation, Object[] args) throws Exception
					{
						KrollBindingUtils.assertRequiredArgs(args, 1, METHOD_scrollToTop);

						Object converted;
						KrollArgument indexArgument = new KrollArgument("index");
						indexArgument.setOptional(false);
						converted = KrollConverter.getInstance().
							convertJavascript(invocation, args[0], Integer.class);

						int index;
						try {
							index = ((Integer)converted).intValue();
						} catch (ClassCastException e) {
							throw new IllegalArgumentException(
								"Expected Integer type for argument \"index\" in \"scrollToTop\", but got "
								+ converted);
						}
						indexArgument.setValue(index);

						invocation.addArgument(indexArgument);

						((TableViewProxy) invocation.getProxy()).scrollToTop(index);

						return KrollProxy.UNDEFINED;
					}
				};
				value = scrollToTop_method;
				bindings.put(METHOD_scrollToTop, value);

			} else {
				// Names not handled here are delegated to the superclass. Its result is returned
				// without being stored in this class's cache branch.
				value = super.getBinding(name);
			}
		}

		return value;
	}

	/**
	 * Returns the full dotted API name, while getShortAPIName returns the bare type name.
	 */
	public String getAPIName()
	{
		return FULL_API_NAME;
	}

	public String getShortAPIName()
	{
		return SHORT_API_NAME;
	}

	/**
	 * The identifier is the fully qualified name of the proxy class that this binding serves.
	 */
	public String getId()
	{
		return ID;
	}

	/**
	 * Returns null, so no module instance is produced through this binding; this agrees with
	 * isModule reporting false.
	 */
	public KrollModule newInstance(TiContext context)
	{
		return null;
	}

	/**
	 * Every binding above casts invocation.getProxy() to this class, so the value returned here
	 * must stay in step with those casts.
	 */
	@SuppressWarnings("unchecked")
	public Class<? extends KrollProxy> getProxyClass()
	{
		return TableViewProxy.class;
	}

	/**
	 * Marks this as a proxy binding rather than a module binding.
	 */
	public boolean isModule()
	{
		return false;
	}
}
