// Stand-in for the Zendesk Support SDK (not served by any registry here): only the members this app calls.
package zendesk.core;

/** An identity for a user who is not signed in, known at most by an email address. */
public class AnonymousIdentity implements Identity {

    private final String email;

    private AnonymousIdentity(String email) {
        this.email = email;
    }

    public static class Builder {

        private String email;

        public Builder() {
        }

        public Builder withEmailIdentifier(String email) {
            this.email = email;
            return this;
        }

        public Identity build() {
            return new AnonymousIdentity(email);
        }
    }
}
