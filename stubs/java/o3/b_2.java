// Stand-in for the ads SDK's initialization status; app.adapter.AdapterReport is the class that carries it.
package o3;

public interface b_2 {
}
