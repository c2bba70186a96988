// Stand-in list: the host names of the outside servers the app calls (its backend, the config host,
// the navigation link service, the road-assistance service, the maintenance-message file host),
// all answered by MyPageServer on this machine.
package mypageserver;

public final class Hosts {
    public static final String MYSUBARU = "mysubaru.melrelix.jp";
    public static final String TELEMATICS = "connected.mysubaru.melrelix.jp";
    public static final String CONFIG = "drn3gf9jsgyy.cloudfront.net";
    public static final String NAVICON = "dev.navicon.com";
    public static final String PREMIER_CALL = "premier-call.com";
    public static final String MAINTENANCE_TEXT = "subaru-mypage.s3.amazonaws.com";

    /** Every host name the app calls; the build's certificate SAN list and hosts file use this. */
    public static final String[] NAMES = {MYSUBARU, TELEMATICS, CONFIG, NAVICON, PREMIER_CALL, MAINTENANCE_TEXT};

    private Hosts() {
    }
}
