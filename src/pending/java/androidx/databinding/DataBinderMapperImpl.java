package androidx.databinding;

/**
 * The mapper DataBindingUtil loads. The core layouts are the data-binding layouts the app
 * inflates; the core mapper brings in the base adapters' mapper through collectDependencies.
 * The app's own generated mapper lists layouts whose R.layout ids the app no longer has or whose
 * bindings are view bindings now, so it is not added.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.brasarix.core.DataBinderMapperImpl());
  }
}
