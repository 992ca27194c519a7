// Stand-in for AdMob's RewardedVideoAd, under the shrunk name the app uses.
package b.f.b.b.a.r;

public interface b_2 {
    /** Shows the loaded ad. */
    void a();
}
