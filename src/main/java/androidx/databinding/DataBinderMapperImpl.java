/*
 * Lookups by layout go to whatever mappers were added, and the package-private constructor adds
 * the app's mapper, so that one serves every layout.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name. An Android build generates it; it hands
 * every layout to the app's mapper, which brings in the base adapters' mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dream.live.fanta.circle.app.DataBinderMapperImpl());
    }
}
