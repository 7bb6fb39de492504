// Stand-in for Glide's Resource: holds a decoded value.
package resource;

public interface Resource<Z> {
    Z get();
}
