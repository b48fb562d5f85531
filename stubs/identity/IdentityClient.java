// Stand-in for Play services' connected identity client (sign-in is not rebuilt here): gives the
// service the calls are made on.
package identity;

public class IdentityClient {
    public final IdentityService service;

    public IdentityClient(IdentityService service) {
        this.service = service;
    }

    public IdentityService getService() {
        return service;
    }
}
