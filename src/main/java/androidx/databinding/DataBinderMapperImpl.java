package androidx.databinding;

/** Generated into every data-binding app; DataBindingUtil instantiates it by this exact name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Registers this module's generated mapper, so layout lookups reach the app's own bindings.
    addMapper(new com.evsatro.runfast.DataBinderMapperImpl());
  }
}
