// Stand-in for the ads SDK's service registry: the shared request gate.
package core;

import app.tasks.RequestGate;

public final class Services {
    public static final Services INSTANCE = new Services();
    public final RequestGate requestGate = new RequestGate();
}
