// Stand-in for the ads SDK's event listener marker.
package ads;

public interface EventListener {
}
