// Stand-in for the injection library's Provider: a source of instances of T (the app only stores one).
package app.inject;

public interface InstanceProvider<T> {
}
