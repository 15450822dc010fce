/*
 * Builds one data binding mapper out of a mapper for each module, so that the module whose mapper
 * knows a layout or binding id can resolve it.
 */
package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates, written in its generated form: it joins the
 * mappers of the packages that are built, each of which adds its own dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Each module's mapper is added once, and this list sets which modules' layouts can be resolved.
   */
  DataBinderMapperImpl() {
    addMapper(new com.velmemex.base.DataBinderMapperImpl());
    addMapper(new com.velmemex.main.DataBinderMapperImpl());
    addMapper(new com.velmemex.home.DataBinderMapperImpl());
    addMapper(new com.velmemex.user.DataBinderMapperImpl());
    addMapper(new com.velmemex.exam.DataBinderMapperImpl());
    addMapper(new com.velmemex.course.DataBinderMapperImpl());
    addMapper(new com.velmemex.live.DataBinderMapperImpl());
  }
}
