#!/usr/bin/env bash
# Starts the app on Robolectric (its Android host), with the stats and update server replacement of
# stubs/server running in the background; stops the server after.
set -eu
cd "$(dirname "$0")"
java stubs/server/StatsUpdateServer.java &
server=$!
trap 'kill $server' EXIT
until (exec 3<>/dev/tcp/127.0.0.1/8080) 2>/dev/null; do sleep 0.2; done
mvn -q -B test -Dtest=AppStart
