package androidx.databinding;

/**
 * The app's data-binding mapper that DataBindingUtil creates (each app generates its own). It holds
 * the app module's mapper, which collects those of core, course, bbs, mall and message. The mapper is
 * named rather than referenced, so MergedDataBinderMapper loads it when it is first asked for a
 * binding (the way it loads feature modules' mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.zenvetia.app.DataBinderMapperImpl");
    }
}
