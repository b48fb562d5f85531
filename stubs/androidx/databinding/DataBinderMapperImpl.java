// Stand-in for the app's generated androidx.databinding.DataBinderMapperImpl: the merged mapper
// over the app module's own mapper (which names the mappers it depends on).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper("nl.brasario.auctionplatform.DataBinderMapperImpl");
    }
}
