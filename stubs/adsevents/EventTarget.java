// Stand-in for the ads SDK's event target: onEvent() takes the event.
package adsevents;

public interface EventTarget {
    void onEvent();
}
