// Stand-in for the Zendesk Support SDK (not served by any registry here): only the members this app calls.
package zendesk.core;

/** An identity known by a token of the app's own sign-in. */
public class JwtIdentity implements Identity {

    private final String jwtUserIdentifier;

    public JwtIdentity(String jwtUserIdentifier) {
        this.jwtUserIdentifier = jwtUserIdentifier;
    }
}
