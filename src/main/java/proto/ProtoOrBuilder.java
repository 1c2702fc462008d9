/*
 * Marker interface that adds nothing to P_2, so implementers take on only P_2's contract.
 */
package proto;

import com.google.protobuf.P_2;

public interface ProtoOrBuilder extends P_2 {

}
