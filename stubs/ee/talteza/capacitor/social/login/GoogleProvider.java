// Stand-in for the social login plug-in (a sign-in service): only the members this app calls.
package ee.talteza.capacitor.social.login;

public class GoogleProvider {
    public static final int REQUEST_AUTHORIZE_GOOGLE_MIN = 9001;
    public static final int REQUEST_AUTHORIZE_GOOGLE_MAX = 9051;
}
