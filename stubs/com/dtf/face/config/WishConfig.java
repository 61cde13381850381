// Stand-in for the Aliyun face verification SDK (com.dtf.face), not served here: a liveness configuration type, used by type only.
package com.dtf.face.config;

public class WishConfig {
}
