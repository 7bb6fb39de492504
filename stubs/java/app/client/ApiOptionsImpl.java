// Stand-in for the Play services options type ClientBuilder expects.
package app.client;

import api.Api;

public class ApiOptionsImpl implements Api.ApiOptions {
}
