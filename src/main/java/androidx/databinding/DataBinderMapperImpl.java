package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it merges the app's mapper, which in turn names the
 * library's own mapper among its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.fenvilio.saveearth.DataBinderMapperImpl());
  }
}
