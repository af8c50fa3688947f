#!/bin/bash
# Starts the app as its host would (see stubs/host/.../AppStart.kt): builds if needed, serves the
# given data file (default stubs/backend/data.json) through the backend stand-in, launches the app
# under Robolectric, prints the texts in its window and writes target/start.png.
cd "$(dirname "$0")"
exec mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dstart.data="$(realpath "${1:-stubs/backend/data.json}")"
