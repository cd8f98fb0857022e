package androidx.databinding;

/**
 * The merged mapper that the data-binding compiler generates for an app: DataBindingUtil
 * instantiates it and it hands on to the app's own mapper (which collects the library ones).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, because only DataBindingUtil, in this same package, creates it.
     */
    DataBinderMapperImpl() {
        addMapper(new com.jalvovio.zgdunjia_app.DataBinderMapperImpl());
    }
}
