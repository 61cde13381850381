/*
 * Merges the app module's and the core module's binding mappers into one lookup.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galnelix.app.DataBinderMapperImpl());
    addMapper(new com.live.module.core.DataBinderMapperImpl());
  }
}
