// Stand-in for the ads SDK's schedule config.
package adsconfig;

public class ScheduleConfig {
}
