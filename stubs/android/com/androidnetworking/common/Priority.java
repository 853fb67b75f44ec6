// Stand-in for Fast Android Networking (no registry here serves it): the request priorities.
package com.androidnetworking.common;

public enum Priority {
    LOW, MEDIUM, HIGH, IMMEDIATE
}
