#!/usr/bin/env bash
# The project's test command: system packages, then one reactor build (android-deps -> library).
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/setup-debian.sh
mvn -B test "$@"
