package androidx.databinding;

/**
 * The app's data-binding mapper that DataBindingUtil creates (each app generates its own). It holds
 * the app module's mapper, which collects those of core, course, bbs, mall and message; while the app
 * module's mapper is not in the build, those of the parts are named too. The mappers are named rather
 * than referenced, so MergedDataBinderMapper loads each one that is built when it is first asked for
 * a binding (the way it loads feature modules' mappers: addMapper(String) takes the package and
 * appends ".DataBinderMapperImpl").
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.zenvetia.app");
        for (String part : new String[]{"core", "course", "bbs", "mall", "message"}) {
            addMapper("com.zenvetia." + part);
        }
    }
}
