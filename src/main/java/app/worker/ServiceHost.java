package app.worker;

/**
 * Holds the remote service that tasks are sent to, once it is bound.
 */
public class ServiceHost {
  public RemoteService service;
}
