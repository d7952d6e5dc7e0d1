// Stand-in for the Zendesk Support SDK (not served by any registry here): only the members this app calls.
package zendesk.core;

/** Who the support user is; set with {@link Zendesk#setIdentity(Identity)}. */
public interface Identity {
}
