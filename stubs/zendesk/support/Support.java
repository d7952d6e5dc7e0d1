// Stand-in for the Zendesk Support SDK (not served by any registry here): only the members this app calls.
package zendesk.support;

import zendesk.core.Zendesk;

/** The support module; remembers the core it was set up with. */
public enum Support {
    INSTANCE;

    private Zendesk zendesk;

    public void init(Zendesk zendesk) {
        this.zendesk = zendesk;
    }
}
