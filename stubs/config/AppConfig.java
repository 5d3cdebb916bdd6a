// Stand-in for the ads SDK's app config: its key.
package config;

public class AppConfig {
    public String key;
}
