// Stand-in for Play services' Result: what the task of a TaskSource yields.
package app.parcel;

public interface Result {
}
