/*
 * Runnable that passes one event and its app id to the connector's engine, calling ensureReady
 * before processEvent.
 */
package app.measurement;

public final class ServiceTask implements Runnable {
	public final ServiceConnector connector;
	public final EventParcel event;
	public final String appId;

	public ServiceTask(ServiceConnector connector, EventParcel event, String appId) {
		this.event = event;
		this.appId = appId;
		this.connector = connector;
	}

	@Override
	public final void run() {
		ServiceConnector connector = this.connector;
		connector.engine.ensureReady();
		connector.engine.processEvent(event, appId);
	}
}
