package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's mapper, which brings in its dependencies' mappers
 * (the base adapters and com.brasarix.core) through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.brasarix.androidclient.DataBinderMapperImpl());
  }
}
