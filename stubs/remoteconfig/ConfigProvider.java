// Stand-in for Firebase remote config as ConfigLoadListener reads it: ja.j_2 is the one.
package remoteconfig;

public interface ConfigProvider {
    String getString(String key);
}
