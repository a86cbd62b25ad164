#!/usr/bin/env bash
# Packs src/main/res into target/app.ap_ with the ids that R.java fixes: R.java stays their one source,
# so values/public.xml is written from it into a copy of res under target/, and aapt writes no R.java.
set -e
cd "$(dirname "$0")"
rm -rf target/res && mkdir -p target && cp -r src/main/res target/res
awk '/static final class/ { type = $5 }
     /static final int/ { sub(";", "", $7); printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, $5, $7 }' \
  src/main/java/com/google/android/apps/magazines/rhamej/vapor/blue/R.java |
  { echo "<resources>"; cat; echo "</resources>"; } > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -F target/app.ap_
