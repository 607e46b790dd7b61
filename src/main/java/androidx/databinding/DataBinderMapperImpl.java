package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: it merges the app's and the hp library's
 * mappers (and, through their dependencies, the libraries' ones).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.selreren.merchant.DataBinderMapperImpl());
    }
}
