// Stand-in for the Aliyun face verification SDK (com.dtf.face), not served here: a type the liveness screens pass around.
package com.dtf.face.api;

public interface IDTFragment {
}
