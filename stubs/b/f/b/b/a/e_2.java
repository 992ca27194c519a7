// Stand-in for AdMob's AdSize, under the shrunk name the app uses.
package b.f.b.b.a;

public class e_2 {
    /**
     * Carries no width or height, unlike the SDK's AdSize constants.
     */
    public static final e_2 j = new e_2();
}
