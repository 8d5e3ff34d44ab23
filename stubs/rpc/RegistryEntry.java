// Stand-in for gRPC's channelz registry entry (not served).
package rpc;

public final class RegistryEntry {
}
