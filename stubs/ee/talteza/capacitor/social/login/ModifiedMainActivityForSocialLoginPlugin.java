// Stand-in for the social login plug-in (a sign-in service): only the members this app calls.
package ee.talteza.capacitor.social.login;

public interface ModifiedMainActivityForSocialLoginPlugin {
    void IHaveModifiedTheMainActivityForTheUseWithSocialLoginPlugin();
}
