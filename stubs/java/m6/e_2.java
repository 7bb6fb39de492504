// Stand-in for Play in-app update's component: hands out the update manager through its module.
package m6;

public final class e_2 {
    public final i_2 a;

    public e_2(i_2 module) {
        this.a = module;
    }
}
