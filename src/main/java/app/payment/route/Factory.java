/*
 * Provider that returns a new SbolRouteUriFactory on every get call; Holder keeps one shared
 * Provider instance.
 */
package app.payment.route;

import javax.inject.Provider;

public final class Factory implements Provider<Object> {

  @Override
  public final Object get() {
    return new SbolRouteUriFactory();
  }

  public static final class Holder {
    public static final Factory INSTANCE = new Factory();
  }
}
