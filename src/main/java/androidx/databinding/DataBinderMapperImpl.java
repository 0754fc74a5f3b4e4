package androidx.databinding;

/**
 * DataBindingUtil creates this class to find bindings; it adds the app's mapper, which brings in
 * the adapters library's mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The constructor is package-private, so only code in androidx.databinding can create this
    // mapper; the app's mapper is its single direct entry.
    addMapper(new com.torlavan.erozyoncig.DataBinderMapperImpl());
  }
}
