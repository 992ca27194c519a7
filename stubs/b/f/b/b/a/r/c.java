// Stand-in for AdMob's RewardedVideoAdListener.
package b.f.b.b.a.r;

public interface c {
    /** The ad loaded. */
    void a();

    /** The ad did not load. */
    void a(int errorCode);

    /** The user earned the reward. */
    void b();
}
