"""Stand-in for EarthCam: cam pages (www.earthcam.com<path>?cam=<id>) whose player settings name the
cam's HLS stream by streaming domain and stream path (left out while a cam is offline), and the
streams themselves on the video host, from data/earthcam/cams.json."""
import json, os, sys

DATA = os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), 'data', 'earthcam')
HOSTS = ['www.earthcam.com', 'videos-3.earthcam.com']


def cams():
    with open(os.path.join(DATA, 'cams.json')) as f:
        return json.load(f)


def page(cam):
    settings = {'cam_name': cam['cam'], 'title': cam['title'], 'city': cam['city'], 'liveon': cam['online']}
    if cam['online']:
        settings['html5_streamingdomain'] = cam['domain']
        settings['html5_streampath'] = cam['stream']
    blob = json.dumps({'cam': {cam['cam']: settings}}).replace('/', '\\/')
    return ('<html><head><title>%s</title></head><body><div id="videoPlayer"></div>'
            '<script>var json_base = %s;</script></body></html>' % (cam['title'], blob)).encode()


def handle(request):
    if request.host == 'www.earthcam.com':
        for cam in cams():
            if cam['path'] == request.path and request.query.get('cam', cam['cam']) == cam['cam']:
                return 200, 'text/html', page(cam)
        return 404, 'text/html', b'<html><body>Page not found</body></html>'
    for cam in cams():
        if cam['online'] and request.path == cam['stream']:
            lines = ['#EXTM3U', '#EXT-X-VERSION:3', '#EXT-X-TARGETDURATION:4', '#EXT-X-MEDIA-SEQUENCE:1']
            for n in range(1, 4):
                lines += ['#EXTINF:4.0,', 'media_%d.ts' % n]
            return 200, 'application/vnd.apple.mpegurl', ('\n'.join(lines) + '\n').encode()
    return 404, 'text/plain', b'not found'
