package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: it hands the app's layouts to the app's own
 * mapper, and through that mapper's dependencies to the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.syrano.qkoshop.DataBinderMapperImpl());
  }
}
