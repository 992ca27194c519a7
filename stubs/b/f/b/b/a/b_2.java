// Stand-in for AdMob's AdListener, under the shrunk name the app uses: a(int) failed, d() loaded,
// a() closed.
package b.f.b.b.a;

public class b_2 {
    public void a() { }
    public void a(int errorCode) { }
    public void c() { }
    public void d() { }
    public void e() { }
}
